<div class="${page.tag}">
<table id="${page.prefix}${page.idTable}" class="${page.classTable}">
<thead><tr><#if page.checkbox.able><th><input type="checkbox"/></th></#if><#list page.cols as col><#if !col.hide><th class="${col.clazz!}" title="${col.tip!}">${col.text!}</th></#if></#list><#if page.handle??><th class="${page.handle.clazz!}">${page.handle.text!}</th></#if></tr></thead>
<tbody></tbody>
</table>
<div class="${page.pagination.clazz!}"></div>
<script type="text/javascript">
(function (s) {
	// Works on the elements of its own div only: the one this script element stands in.
	var scripts = document.getElementsByTagName('script'), root = scripts[scripts.length - 1].parentNode;
	var table = root.getElementsByTagName('table')[0], tbody = table.tBodies[0], pag = root.getElementsByTagName('div')[0];
	var all = table.tHead.getElementsByTagName('input')[0];
	var checked = {}, boxes = [], checks = [], cells = [], tip;

	function el(name, text) {
		var e = document.createElement(name);
		if (text != null) e.appendChild(document.createTextNode(text));
		return e;
	}

	function shade(on) {
		var areas = s.shade.shadeArea.split('_'), list = [];
		for (var i = 0; i < areas.length; i++)
			list = list.concat({ column: [table.tHead], data: cells, check: checks, pagination: [pag] }[areas[i]]);
		for (i = 0; i < list.length; i++) {
			if (s.shade.clazz) list[i].classList[on ? 'add' : 'remove'](s.shade.clazz);
			list[i].style.opacity = on ? s.shade.opacity : '';
		}
	}

	function load(no) {
		shade(true);
		var x = new XMLHttpRequest();
		x.open('GET', s.url + (s.url.indexOf('?') < 0 ? '?' : '&') + s.prefix + 'pageNo=' + no + '&' + s.prefix
				+ 'pagePerSize=' + s.pagePerSize + (s.params ? '&' + s.params : ''));
		x.onload = function () { draw(JSON.parse(x.responseText)); };
		x.send();
	}

	// The first matching if wins; t is the tested value, v what stays when none matches.
	function replace(r, row, t, v) {
		var ifs = r.ifs || [];
		if (r.attr) t = row[r.attr];
		for (var i = 0; i < ifs.length; i++) {
			var f = ifs[i], e = f.expression ? new Function('value', 'row', 'return (' + f.expression + ');')(t, row) : true;
			if (e && (f.equals == null || String(t) == f.equals)) return f.value != null ? f.value : e;
		}
		return r.other != null ? r.other : v;
	}

	function decimals(f, v) {
		var p = f.decimalsPosition, m = Math.pow(10, p), t = String(v), i = t.indexOf('.');
		if (f.type == 'sub') return i < 0 ? t : t.substring(0, i + 1 + p);
		return (Math[f.type](v * m) / m).toFixed(p);
	}

	function anchor(link, row, node) {
		var a = el('a');
		if (link) {
			a.setAttribute('href', link.href + (link.attr ? row[link.attr] : ''));
			for (var name in link.events) a.setAttribute(name, link.events[name]);
		}
		a.appendChild(node);
		return a;
	}

	function cell(td, col, row) {
		var v = row[col.attr], node, img = col.img;
		if (col.array && s.arrays && s.arrays[col.array.name]) v = s.arrays[col.array.name][v];
		if (col.replace) v = replace(col.replace, row, v, v);
		if (col.formatDecimals && typeof v == 'number') v = decimals(col.formatDecimals, v);
		v = v == null || v === '' ? col.nullValue || '' : String(v);
		if (col.maxlength != null && v.length > col.maxlength) {
			td.title = v;
			v = v.substring(0, col.maxlength);
		}
		if (img) {
			node = el('img');
			node.src = (img.prefix || '') + v + (img.suffix || '');
			node.className = img.clazz || '';
			if (img.width) node.setAttribute('width', img.width);
			if (img.height) node.setAttribute('height', img.height);
		} else {
			node = document.createTextNode(v);
		}
		td.appendChild(col.link ? anchor(col.link, row, node) : node);
	}

	function mark(box) {
		if (box.checked) checked[box.value] = true;
		else delete checked[box.value];
	}

	function showTip() {
		if (!tip) return;
		var n = 0;
		for (var value in checked) n++;
		tip.innerHTML = n + ' selected';
		tip.style.display = s.checkbox.bottomTip == 'visible' || n > 0 ? '' : 'none';
	}

	function go(text, no, clazz) {
		var a = el('a', text);
		a.href = 'javascript:void(0);';
		a.className = clazz || '';
		a.onclick = function () { load(no); };
		pag.appendChild(a);
	}

	function pages(res) {
		var p = s.pagination, size = p.pagePieceSize;
		var from = Math.max(res.pageFirst, Math.min(res.pageNo - Math.floor(size / 2), res.pageLast - size + 1));
		pag.innerHTML = '';
		go('First', res.pageFirst);
		go('Previous', res.pagePrevious);
		for (var i = from; i <= Math.min(res.pageLast, from + size - 1); i++) go(i, i, i == res.pageNo ? 'current' : '');
		go('Next', res.pageNext);
		go('Last', res.pageLast);
		if (p.pagingHandleType != 'gone') {
			var handle = el('span'), box = el('input'), button = el('button', 'Go');
			box.size = 3;
			button.type = 'button';
			button.onclick = function () { var n = parseInt(box.value, 10); if (n > 0) load(n); };
			handle.appendChild(box);
			handle.appendChild(button);
			if (p.pagingHandleType == 'invisible') handle.style.visibility = 'hidden';
			pag.appendChild(handle);
		}
		if (s.checkbox.able && s.checkbox.bottomTip != 'gone') pag.appendChild(tip = el('span'));
	}

	function draw(res) {
		var rows = res.data || [], buttons = s.handle ? s.handle.buttons || [] : [];
		shade(false);
		tbody.innerHTML = '';
		boxes = [];
		checks = [];
		cells = [];
		if (!s.checkbox.keep) checked = {};
		for (var r = 0; r < rows.length; r++) {
			var row = rows[r], tr = tbody.insertRow(-1), td;
			tr.className = s.classTr;
			if (s.checkbox.able) {
				var box = el('input');
				box.type = 'checkbox';
				box.value = row[s.primary];
				box.checked = !!checked[box.value];
				box.onclick = function () { mark(this); showTip(); };
				checks.push(td = tr.insertCell(-1));
				td.appendChild(box);
				boxes.push(box);
			}
			for (var c = 0; c < s.cols.length; c++) {
				if (s.cols[c].hide) continue;
				cells.push(td = tr.insertCell(-1));
				td.className = s.cols[c].clazz || '';
				cell(td, s.cols[c], row);
			}
			if (s.handle) cells.push(td = tr.insertCell(-1));
			for (var b = 0; b < buttons.length; b++) {
				var text = buttons[b].replace ? replace(buttons[b].replace, row, row[buttons[b].attr], buttons[b].text) : buttons[b].text;
				var a = anchor(buttons[b].link, row, document.createTextNode(text));
				a.className = buttons[b].clazz || '';
				td.appendChild(a);
			}
		}
		if (all) all.checked = false;
		pages(res);
		showTip();
		for (var k = 0; s.callback && k < s.callback.length; k++) window[s.callback[k]['function']](rows, s.callback[k].level);
	}

	if (all) all.onclick = function () {
		for (var i = 0; i < boxes.length; i++) {
			boxes[i].checked = all.checked;
			mark(boxes[i]);
		}
		showTip();
	};
	document.addEventListener('DOMContentLoaded', function () { load(s.pageNo); });
})(${page});
</script>
</div>
